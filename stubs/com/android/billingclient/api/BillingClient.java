// Stand-in for the billing library (not served here): every purchase answers unpaid. Only a
// test's own call to setAnswerPaidForTest may make it answer paid.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

public class BillingClient {
    public interface PurchaseListener {
        void onPurchaseAnswered(String productId, boolean paid);
    }

    private static boolean answerPaid;

    public static void setAnswerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Answers on the main thread. */
    public void launchPurchase(String productId, PurchaseListener listener) {
        boolean paid = answerPaid;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseAnswered(productId, paid));
    }
}
