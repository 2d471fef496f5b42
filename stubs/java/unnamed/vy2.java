/*
 * Replaces Play services' blocking task waiter (renamed): a listener for success, failure and
 * cancellation that opens its latch d on any of them.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class vy2 implements hf2.SuccessListener, hf2.FailureListener, hf2.CanceledListener {
    public final CountDownLatch d = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        d.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        d.countDown();
    }

    @Override
    public void onCanceled() {
        d.countDown();
    }
}
