// geometry.Bounds: a closed bounding box, which JTS Envelope is.
package geometry;

import org.locationtech.jts.geom.Envelope;

public final class Bounds extends Envelope {}
