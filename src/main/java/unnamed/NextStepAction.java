/*
 * Buttons of the digital obituary flow. Made with (activity, controller) it is "next step": the
 * inputs are read, the person needs a name and a gender, then the ceremony step opens. Made with
 * (controller, activity) it is "try again" after the catalog could not be loaded: the bootstrap
 * request is sent again.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.AdMakerActivity;

public final class NextStepAction implements View.OnClickListener, kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function1<Object, Object> {
    public final AdMakerActivity activity;
    public final DigitalObituaryController controller;
    public final boolean retry;

    public NextStepAction(AdMakerActivity activity, DigitalObituaryController controller) {
        this.activity = activity;
        this.controller = controller;
        this.retry = false;
    }

    public NextStepAction(DigitalObituaryController controller, AdMakerActivity activity) {
        this.activity = activity;
        this.controller = controller;
        this.retry = true;
    }

    @Override
    public final Object invoke() {
        if (this.retry) {
            this.controller.searchText = "";
            this.controller.bootstrap();
            AdMakerHelpers2.renderAdMaker(this.activity);
            return UnitValue.INSTANCE;
        }
        AdMakerActivity a = this.activity;
        AdMakerState.collectStepOrLog(a);
        if (StringUtils.isBlank(a.getFullName())) {
            UiHelpers.showToast(a, "نام متوفی را وارد کنید.");
            return UnitValue.INSTANCE;
        }
        if (a.getGenderId() != 1 && a.getGenderId() != 2) {
            UiHelpers.showToast(a, "جنسیت متوفی را مشخص کنید.");
            return UnitValue.INSTANCE;
        }
        this.controller.saveState();
        a.setStep(1);
        AdMakerState.saveAdMakerState(a);
        AdMakerHelpers2.renderAdMaker(a);
        this.controller.scheduleRefresh();
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object view) {
        return invoke();
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}
