package j.s;

import j.j_2;

public final class c_2 implements j_2 {

    final j.n.d.a_2 a = new j.n.d.a_2();

    /**
     * Null is rejected here with IllegalArgumentException before delegating to a.
     */
    public void a(j_2 subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        a.a(subscription);
    }

    @Override
    public boolean isUnsubscribed() {
        return a.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        a.unsubscribe();
    }

}
