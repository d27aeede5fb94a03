/*
 * A zero rating only toasts and sends nothing. Otherwise the current rating, together with the
 * reservation and car wash ids given at construction, becomes a request that is launched on an IO
 * coroutine after loading is posted on the user reserve screen's view model.
 */
package app.carwash.listeners;

import android.view.View;
import android.widget.RatingBar;

import app.carwash.model.ReserveRateRequest;
import app.carwash.util.Utils;
import app.viewmodel.AddRequestReserveRateRoutine;
import app.viewmodel.ReserveViewModel;
import com.sysabex.citizen.ui.UserReserveActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Click handler that sends a star rating for one reservation of one car wash.
 */
public final class RatingSubmitListener implements View.OnClickListener {
    public final RatingBar ratingBar;
    public final UserReserveActivity activity;
    public final int reserveId;
    public final int carWashId;

    public RatingSubmitListener(RatingBar ratingBar, UserReserveActivity activity, int reserveId, int carWashId) {
        this.ratingBar = ratingBar;
        this.activity = activity;
        this.reserveId = reserveId;
        this.carWashId = carWashId;
    }

    @Override
    public final void onClick(View view) {
        // Zero stars means nothing was picked; an exact float comparison is enough because
        // RatingBar reports 0.0 when no star is selected.
        if (ratingBar.getRating() == 0.0f) {
            Utils.showToast(activity, "لطفا امتیاز را انتخاب کنید", false);
        } else {
            ReserveViewModel viewModel = activity.getViewModel();
            ReserveRateRequest request = new ReserveRateRequest(
                    reserveId,
                    carWashId,
                    String.valueOf(ratingBar.getRating())
            );
            viewModel.getLoading().postValue(Boolean.TRUE);
            // The scope is built only for this launch from the IO dispatcher and the view model's
            // exception handler; setJob keeps the returned Job.
            viewModel.setJob(BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.getExceptionHandler())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new AddRequestReserveRateRoutine(viewModel, request, null)
            ));
        }
    }

}
