package geometry;

import org.locationtech.jts.geom.Envelope;

/** A closed bounding box, which JTS Envelope is. */
public final class Bounds extends Envelope {}
