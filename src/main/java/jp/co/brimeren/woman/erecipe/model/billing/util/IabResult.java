package jp.co.brimeren.woman.erecipe.model.billing.util;

/**
 * The outcome of an in-app billing operation: a response code (0 is success; Play's codes are
 * positive, the helper's own errors negative) and a message.
 */
public class IabResult {
    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() { return mResponse; }

    public String getMessage() { return mMessage; }

    public boolean isSuccess() { return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK; }

    public boolean isFailure() { return !isSuccess(); }
}
