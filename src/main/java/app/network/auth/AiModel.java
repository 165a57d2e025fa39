package app.network.auth;

/**
 * Selects which claim set the JWT is built with.
 */
public enum AiModel {
    AiChatGPT, AiArt

}
