/*
 * Delivers one result to a registered callback as a JSON string with resultCode, resultMsg,
 * resultData and seq, then clears the callback so it fires once. Negative codes also invoke the
 * failure handler.
 */
package unnamed;

import org.json.JSONObject;

public final class CallbackResponder {

    public ResultCallback callback = null;

    public final void sendResult(int resultCode, String resultMsg) {
        sendResultData(resultCode, resultMsg, "", "");
    }

    public final void sendResultData(int resultCode, String resultMsg, String resultData, String seq) {
        try {
            // With no callback the result is dropped, and the failure handler is not called
            // either.
            if (callback == null)
                return;
            JSONObject resultJson = new JSONObject();
            resultJson.put("resultCode", resultCode);
            resultJson.put("resultMsg", resultMsg);
            resultJson.put("resultData", resultData);
            resultJson.put("seq", seq);
            callback.onResult(resultJson.toString());
            // The callback is one-shot
            callback = null;
            if (resultCode < 0) {
                FailureHandler.onFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
