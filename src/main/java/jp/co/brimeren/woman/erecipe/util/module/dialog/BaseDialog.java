/*
 * Builds and shows alert or progress dialogs as a DialogFragment whose whole setup travels in its
 * arguments Bundle, so the dialog can be rebuilt from it after recreation. Builder collects the
 * texts, tag, request code and style; show() puts them in a Bundle and adds a new BaseDialog under
 * the tag. onCreateDialog then reads them back and picks an alert or a progress dialog by the
 * style. Button presses and cancels go to a Callback found in onAttach, together with the request
 * code, so one host can tell its dialogs apart. A later dismiss() must go through a Builder with
 * the same tag that show() used.
 */
package jp.co.brimeren.woman.erecipe.util.module.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialog extends DialogFragment {

    /**
     * Request codes, one per preset dialog, are handed back to Callback so a host that serves
     * several dialogs can branch on which one answered.
     */
    public static final int API_ERROR_DIALOG_REQUEST_CODE = 100;
    public static final int NETWORK_DIALOG_REQUEST_CODE = 101;
    public static final int INFORMATION_DIALOG_REQUEST_CODE = 102;
    public static final int ERROR_DIALOG_REQUEST_CODE = 103;
    public static final int DUPLICATE_PURCHASE_ERROR_DIALOG_REQUEST_CODE = 104;
    public static final int PURCHASE_CANCEL_DIALOG_REQUEST_CODE = 105;
    public static final int PURCHASE_ERROR_DIALOG_REQUEST_CODE = 106;
    public static final int RESTORE_REQUEST_CODE = 107;
    public static final int RESTORE_ERROR_REQUEST_CODE = 108;
    public static final int PROGRESS_REQUEST_CODE = 109;
    public static final int REVIEW_REQUEST_CODE = 110;
    /**
     * Marks "no progress bar". It differs from ProgressDialog.STYLE_SPINNER (0) and
     * STYLE_HORIZONTAL (1), so onCreateDialog can tell an alert from a progress dialog by this
     * value alone.
     */
    private static final int NO_PROGRESS_STYLE = -1;
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_MESSAGE = "message";
    private static final String PARAM_POSITIVE_LABEL = "positive_label";
    private static final String PARAM_NEGATIVE_LABEL = "negative_label";
    private static final String PARAM_REQUEST_CODE = "request_code";
    private static final String PARAM_PROGRESS_STYLE = "progress_style";

    /**
     * Set only when a progress dialog is created, and cleared in onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * Set in onAttach and cleared in onDetach; every use checks for null, so a click or cancel
     * after detaching is ignored.
     */
    private Callback callback;

    /**
     * Each part is added only when its text is non-empty, so a null or "" title, message or label
     * leaves it out. For example, the billing close dialogs pass only a negative label and so show
     * a single button.
     */
    private Dialog createAlertDialog(String title, String message, String positive, String negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        // A button press dismisses the dialog without going through onCancel, so this listener
        // alone reports success.
        if (!TextUtils.isEmpty(positive)) builder.setPositiveButton(
                positive,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (callback == null) return;
                        callback.onDialogSucceeded(getRequestCode());
                    }
                });
        // The negative button reports the same onDialogCancelled, with the same code, as a back
        // press or outside touch through onCancel, so a host cannot tell these apart.
        if (!TextUtils.isEmpty(negative)) builder.setNegativeButton(
                negative,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (callback == null) return;
                        callback.onDialogCancelled(getRequestCode());
                    }
                });
        return builder.create();
    }

    /**
     * Progress dialogs have no buttons, and outside touches are disabled, so a user ends one by a
     * back press, which reaches onCancel; otherwise the host closes it with Builder.dismiss.
     */
    private Dialog createProgressDialog(String title, String message, int style) {
        progressDialog = new ProgressDialog(getActivity());
        if (!TextUtils.isEmpty(title)) progressDialog.setTitle(title);
        if (!TextUtils.isEmpty(message)) progressDialog.setMessage(message);
        progressDialog.setProgressStyle(style);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Builder.show always stores PARAM_REQUEST_CODE, so dialogs shown through it return the stored
     * code, or -1 when requestCode was never called. getTargetRequestCode is used only when that
     * argument is absent.
     */
    private int getRequestCode() {
        return getArguments().containsKey(PARAM_REQUEST_CODE) ? getArguments().getInt(PARAM_REQUEST_CODE)
                : getTargetRequestCode();
    }

    /**
     * A parent fragment, when the dialog is nested in one, becomes the callback. Otherwise the
     * host activity must implement Callback, or attaching fails with IllegalStateException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Object obj = getParentFragment();
        if (obj == null) {
            obj = getActivity();
            if (obj == null || !(obj instanceof Callback)) throw new IllegalStateException();
        }
        callback = (Callback) obj;
    }

    /**
     * Reached by a back press or outside touch on an alert, and by a back press on a progress
     * dialog; it is reported as a cancel with the dialog's request code.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (callback == null) return;
        callback.onDialogCancelled(getRequestCode());
    }

    /**
     * Reading the arguments here instead of fields lets the dialog rebuild its texts after the
     * fragment is recreated. Example: progressStyle(STYLE_SPINNER) stores 0, which is not -1, so a
     * progress dialog is built; never calling progressStyle leaves -1, and an alert is built.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(PARAM_TITLE);
        String message = getArguments().getString(PARAM_MESSAGE);
        String positive = getArguments().getString(PARAM_POSITIVE_LABEL);
        String negative = getArguments().getString(PARAM_NEGATIVE_LABEL);
        int progressStyle = getArguments().getInt(PARAM_PROGRESS_STYLE);
        return (progressStyle == NO_PROGRESS_STYLE)
                ? createAlertDialog(title, message, positive, negative)
                : createProgressDialog(title, message, progressStyle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressDialog = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Implemented by the host activity or parent fragment; requestCode tells which dialog
     * answered.
     */
    public interface Callback {
        void onDialogSucceeded(int requestCode);

        void onDialogCancelled(int requestCode);
    }

    /**
     * Collects one dialog's settings. Setters return this for chaining, and the string-resource
     * overloads resolve their text through context when called.
     */
    public static class Builder {

        private Context context;
        private FragmentManager fragmentManager;
        private String title;
        private String message;
        private String positiveLabel;
        private String negativeLabel;
        /**
         * Defaults are request code -1, an empty tag and no progress style, which gives an alert.
         */
        private int requestCode = -1;
        private String tag = "";
        private int progressStyle = NO_PROGRESS_STYLE;

        /**
         * Package-private, so dialogs are only built from within this package, as the preset
         * subclasses do.
         */
        Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        /**
         * Finds the fragment by this builder's tag, so use the same tag that was used for show.
         * Pending transactions run first, so a dialog still being shown is found. No fragment, or a
         * dialog that is not showing, is a no-op.
         */
        public void dismiss() {
            fragmentManager.executePendingTransactions();
            BaseDialog dialogFragment = (BaseDialog) fragmentManager.findFragmentByTag(tag);
            if (dialogFragment == null) return;
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null && dialog.isShowing()) dialogFragment.dismiss();
        }

        Builder message(String message) {
            this.message = message;
            return this;
        }

        Builder negative(String negativeLabel) {
            this.negativeLabel = negativeLabel;
            return this;
        }

        Builder positive(String positiveLabel) {
            this.positiveLabel = positiveLabel;
            return this;
        }

        /**
         * Only the two ProgressDialog styles are accepted; any other value is ignored and the
         * current style stays. For example, progressStyle(7) on a fresh builder still yields an
         * alert.
         */
        Builder progressStyle(int progressStyle) {
            if (progressStyle == ProgressDialog.STYLE_HORIZONTAL || progressStyle == ProgressDialog.STYLE_SPINNER)
                this.progressStyle = progressStyle;
            return this;
        }

        Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * commit() runs asynchronously, which is why dismiss() first executes pending
         * transactions. It must be called before the host has saved its state.
         */
        public void show() {
            Bundle args = new Bundle();
            args.putString(PARAM_TITLE, title);
            args.putString(PARAM_MESSAGE, message);
            args.putString(PARAM_POSITIVE_LABEL, positiveLabel);
            args.putString(PARAM_NEGATIVE_LABEL, negativeLabel);
            args.putInt(PARAM_REQUEST_CODE, requestCode);
            args.putInt(PARAM_PROGRESS_STYLE, progressStyle);
            // Always a plain BaseDialog, never a subclass, so the subclasses here contribute only
            // their preset factory methods.
            DialogFragment instance = new BaseDialog();
            instance.setArguments(args);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment prev = fragmentManager.findFragmentByTag(tag);
            // Removing the fragment held under the same tag in this same transaction means a
            // second show replaces that dialog instead of stacking another on top.
            if (prev != null) transaction.remove(prev);
            transaction.add(instance, tag);
            transaction.commit();
        }

        Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The resource is resolved at once, so the Bundle carries the final text.
         */
        Builder message(int stringId) {
            return message(context.getString(stringId));
        }

        Builder negative(int stringId) {
            return negative(context.getString(stringId));
        }

        Builder positive(int stringId) {
            return positive(context.getString(stringId));
        }

        Builder title(int stringId) {
            return title(context.getString(stringId));
        }
    }
}
