/*
 * Constant string keys, one per event attribute such as time, user, category levels, app version,
 * device, network address, language, module and page. Interface fields are implicitly public
 * static final, so callers read them as EventKeys.userId or inherit them by implementing the
 * interface.
 */
package app.event.keys;

public interface EventKeys {
    String eventTimeStamp = "EventTimeStamp";
    String eventTime = "EventTime";
    String userId = "UserId";
    String eventCategory = "EventCategory";
    String subCategory = "SubCategory";
    String thirdCategory = "ThirdCategory";
    String remark = "Remark";
    String extension = "Extension";
    String version = "Version";
    String os = "OS";
    String accountId = "AccountId";
    String countryCode = "CountryCode";
    String deviceType = "DeviceType";
    String deviceId = "DeviceId";
    String deviceName = "DeviceName";
    String ip = "IP";
    String language = "Language";
    String module = "Module";
    String currentPage = "CurrentPage";
    String serialNo = "SerialNo";
}
