// Stand-in for the JPush SDK's CmdMessage; the app only logs it.
package cn.jpush.android.api;

public class CmdMessage {
}
