// Stand-in for the outside pay SDK's PayResultListener.
package paysdk;

public interface PayResultListener {
    void onPaySuccess();

    void onPayCancel();

    void onPayCallBack(int code, String msg);

    void onPayError(int code, String msg);
}
