/*
 * Forwards fragment errors to the hosting BaseActivity's errorHandler; without such a host the
 * error is dropped.
 */
package jp.co.brimeren.woman.erecipe.base;

import androidx.fragment.app.FragmentActivity;

public abstract class ErrorHandlingFragment extends BaseFragment {

    protected void handleError(Throwable e) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).errorHandler(e);
        }
    }
}
