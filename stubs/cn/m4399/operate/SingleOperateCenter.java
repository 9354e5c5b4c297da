// Stand-in for the 4399 operate center's single-player billing, which is not rebuilt here: init
// starts it with the current config, recharge makes an order and reports it unpaid unless a test
// has set paid, destroy ends it.
package cn.m4399.operate;

import android.content.Context;
import android.util.Log;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
    private static final SingleOperateCenter instance = new SingleOperateCenter();

    public OperateCenterConfig config;
    public SingleRechargeListener listener;
    public RechargeOrder order;
    public boolean paid;

    public interface SingleRechargeListener {
        boolean notifyDeliverGoods(boolean ret, RechargeOrder order);

        void onRechargeFinished(boolean isSuccess, String callbackState);
    }

    public static SingleOperateCenter getInstance() {
        return instance;
    }

    public void init(Context context, SingleRechargeListener listener) {
        config = OperateCenterConfig.current;
        this.listener = listener;
        Log.d("SingleOperateCenter", "init: " + config);
    }

    public void recharge(Context context, String money, String productName) {
        order = new RechargeOrder(money, productName);
        Log.d("SingleOperateCenter", "recharge: " + order + ", paid " + paid);
        listener.notifyDeliverGoods(paid, order);
        listener.onRechargeFinished(paid, paid ? "paid" : "unpaid");
    }

    public void destroy() {
        config = null;
        listener = null;
        Log.d("SingleOperateCenter", "destroy");
    }
}
