/*
 * Routes each share request by the channel ID that chinaSDK reports at call time, so no setup is
 * needed; only the same three IDs that plgPay treats as built-in reach Channel_gameSDK.
 */
package com.belnotec.yegameSdk.yegame.plugin;

import com.belnotec.yegameSdk.yegame.chinaSDK;
import com.belnotec.yegameSdk.yegame.impl.Channel_gameSDK;
import com.belnotec.yegameSdk.yegame.log.LogUtil;
import com.belnotec.yegameSdk.yegame.param.ShareParams;

public class plgShare {

    private static plgShare instance;

    private plgShare(){}

    public static plgShare getInstance(){
        if (instance == null){
            instance = new plgShare();
        }
        return instance;
    }

    /**
     * Only the built-in channel has a share call; the plug-in channels list none.
     */
    public void share(ShareParams params){
        int sdkChannelID = chinaSDK.getInstance().getSdkChannelID();
        LogUtil.d("share = "+sdkChannelID);
        // Any other channel ID drops the request silently; only the debug log above shows it
        // happened.
        if (sdkChannelID == 2 || sdkChannelID == 501 || sdkChannelID == 66) {
            Channel_gameSDK.getInstance().share(params);
        }
    }
}
