/*
 * Factory for subscriptions: one backed by an action, one empty j.s.a_2, and one shared instance
 * of the nested class, which always reports itself unsubscribed and ignores unsubscribe.
 */
package j.s;

import rx.Subscription;

public final class d_2 {

    private static final a_2 a = new a_2();

    static final class a_2 implements Subscription {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }

    }

    public static Subscription a(rx.functions.Action0 action) {
        return j.s.a_2.b(action);
    }

    public static Subscription b() {
        return j.s.a_2.a();
    }

    public static Subscription c() {
        return a;
    }

}
