/*
 * Stand-in for a ShareSDK platform (the share and sign-in service can't be had). No account is
 * signed in on this device: asking for the user answers at once through the listener's onError.
 */
package cn.sharesdk.framework;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        listener.onError(this, ACTION_USER_INFOR, new Throwable(name + ": not signed in"));
    }

    public PlatformDb getDb() {
        return db;
    }
}
