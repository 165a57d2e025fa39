package app.network.auth;

/**
 * Which claims AuthInterceptor puts in the server's JWT.
 */
public enum AiModel {
    AiChatGPT,
    AiArt
}
