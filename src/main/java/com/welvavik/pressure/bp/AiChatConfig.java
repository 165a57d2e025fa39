package com.welvavik.pressure.bp;

/**
 * Constants for AI chat logging.
 *
 * Usage:
 *   AiChatConfig.projectId            → project ID
 *   AiChatConfig.eventLogTable        → event_log table name
 *   AiChatConfig.aiMateLogTable       → t_aimate_log table name
 *   AiChatConfig.encryptedConfigFile  → encrypted config file name
 */
public class AiChatConfig {

    /** Project ID. */
    public static final String projectId = "your-project-id";

    /** event_log table name. */
    public static final String eventLogTable = "event_log";

    /** t_aimate_log table name. */
    public static final String aiMateLogTable = "t_aimate_log";

    /** Encrypted config file name. */
    public static final String encryptedConfigFile = "encrypt_your-project-id-your-key-id.json";

}
