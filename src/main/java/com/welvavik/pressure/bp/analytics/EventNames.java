/*
 * Holds the string event names that are passed to analytics logging. They are grouped into nested
 * interfaces: one for app lifecycle, rating, purchase and ad events, and one for actions on the
 * chat screens. Fields in an interface are implicitly public static final, so each name is a
 * compile-time constant.
 */
package com.welvavik.pressure.bp.analytics;

public interface EventNames {

    interface TrackingEvents {

        String install = "Install";
        String firstOpen = "FirstOpen";
        String openApp = "OpenApp";
        String quitApp = "QuitApp";
        String rate = "Rate";
        String purchase = "Purchase";
        String purchaseSuccess = "PurchaseSuccess";
        String purchaseFailed = "PurchaseFailed";
        String showAdBegin = "ShowAdBegin";
        String showAdEnd = "ShowAdEnd";
        String adRevenue = "AdRevenue";
        String clickAd = "ClickAd";
        String adReward = "AdReward";
    }

    /**
     * Chat event names separate their words with underscores, while the tracking names above are
     * camel-cased with no separator.
     */
    interface ChatEvents {

        String chatFrom = "Chat_From";
        String clickCharacter = "Click_Character";
        String clickPrompt = "Click_Prompt";
        String clickHistory = "Click_History";
        String clickCredit = "Click_Credit";
        String clickGetUnlimitedChat = "Click_Get_Unlimited_Chat";
        String clickGetFreeCredit = "Click_Get_Free_Credit";
        String clickSend = "Click_Send";
        String clickExportChat = "Click_Export_Chat";
        String clickDeleteChat = "Click_Delete_Chat";
        String clickRegenerateResponse = "Click_Regenerate_Response";
        String durationMessageResponse = "Duration_Message_Response";
        String clickStopGenerate = "Click_Stop_Generate";
    }
}
