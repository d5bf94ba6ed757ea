/*
 * Lets a caller test a method name with isSupportMethod before calling pay.
 */
package com.belnotec.yegameSdk.yegame;

import com.belnotec.yegameSdk.yegame.param.PayParams;

/**
 * A channel's pay plug-in, chosen by plgPay.
 */
public interface IPay {
	public boolean isSupportMethod(String methodName);
	public void pay(PayParams data);
}
