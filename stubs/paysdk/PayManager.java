// Stand-in for the outside pay SDK's PayManager (pay type 1 WeChat, 2 Alipay). Every payment
// answers cancelled on the main thread, unless a test has called setNextResult: that answer is
// used for the next payment only. Requests are kept in `requests` with the answer they got, as the
// pay provider's own records (the API server stand-in reads them to learn what was paid).
package paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PayManager {
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_ERROR = 2;

    public static final class Request {
        public final int payType;
        public final String payInfo;
        public final int result;

        Request(int payType, String payInfo, int result) {
            this.payType = payType;
            this.payInfo = payInfo;
            this.result = result;
        }
    }

    public static final List<Request> requests = new CopyOnWriteArrayList<>();

    private static final PayManager INSTANCE = new PayManager();
    private static volatile int nextResult = RESULT_CANCEL;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public static void setNextResult(int result) {
        nextResult = result;
    }

    public void pay(Activity activity, final int payType, String payInfo, final PayResultListener listener) {
        final int result = nextResult;
        nextResult = RESULT_CANCEL;
        requests.add(new Request(payType, payInfo, result));
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == RESULT_SUCCESS) {
                listener.onPaySuccess();
            } else if (result == RESULT_ERROR) {
                listener.onPayError(payType, "payment failed");
            } else {
                listener.onPayCancel();
            }
        });
    }
}
