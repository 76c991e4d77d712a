package j.s;

import j.j_2;

public final class d_2 {

    private static final a_2 a = new a_2();

    /**
     * Shared instance that always reports unsubscribed; unsubscribe() does nothing.
     */
    static final class a_2 implements j_2 {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }

    }

    public static j_2 a(j.m.a_2 action) {
        return j.s.a_2.b(action);
    }

    public static j_2 b() {
        return j.s.a_2.a();
    }

    public static j_2 c() {
        return a;
    }

}
