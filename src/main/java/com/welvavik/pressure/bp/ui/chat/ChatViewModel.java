/*
 * Keeps the state of one AI doctor chat screen: the current chat ID and doctor, plus LiveData
 * holders the UI observes for the message history, main chat list, recent messages, a suggested
 * question, send and receive flags and each new AI reply. openChat or createChat should set the
 * chat ID and doctor first, since message creation, prompt building, loading and deletion all read
 * them. sendMessage builds a JSON request from the doctor prompt, earlier messages and the new
 * text, sends it through ChatApiClient, and on a successful reply posts and stores the AI message.
 * Storage goes through LocalDataRepository, either on a worker thread or on Rx streams switched
 * from IO to the main thread.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import analytics.bigquery.BigQueryReporter;
import app.util.AppLogger;

import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.data.ChatApiClient;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.vegoo.common.http.beans.BaseResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatViewModel extends ViewModel {

    private static final String TAG = "ChatViewModel";
    /**
     * Number of newest messages loadRecentMessages asks the repository for.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Set by openChat or createChat and null until then, so messages created earlier carry a null
     * chat ID and doctor.
     */
    private String chatId = null;
    private AiDoctorResponse.AiDoctor doctor = null;
    private final MutableLiveData<List<ChatMessage>> messageList = new MutableLiveData<>();
    private final MutableLiveData<List<ChatMessage>> mainChatList = new MutableLiveData<>();
    private final MutableLiveData<List<ChatMessage>> recentMessages = new MutableLiveData<>();
    private final MutableLiveData<String> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sending = new MutableLiveData<>();
    private final MutableLiveData<Boolean> receiving = new MutableLiveData<>();
    /**
     * Holds the latest AI reply; onAiReply sets it before the reply is written to storage.
     */
    private final MutableLiveData<ChatMessage> newMessage = new MutableLiveData<>();
    /**
     * Subscription of the request in flight; sendMessage disposes it before starting a new one, so
     * an older pending reply is no longer delivered.
     */
    private Disposable sendDisposable = null;
    private Disposable listDisposable = null;
    /**
     * When true, a successful reply is still timed and logged but neither posted nor saved;
     * sendMessage resets it to false on each send.
     */
    private boolean cancelReceiver = false;

    private ChatApiClient aiRepository = ChatApiClient.getInstance();
    private LocalDataRepository chatRepository = LocalDataRepository.getInstance();

    /**
     * Runs the rename on a worker thread; the chatId field held here is left unchanged.
     */
    public void updateChatId(String oldChatId, String newChatId) {
        ThreadUtil.runOnWorker(() -> {
            renameChatRecords(oldChatId, newChatId);
        });
    }

    /**
     * 把旧会话ID下的消息记录改为新的会话ID
     */
    private void renameChatRecords(String oldChatId, String newChatId) {
        chatRepository.renameChat(oldChatId, newChatId);
    }


    /**
     * Only stores the chat ID and doctor; unlike createChat it does not load the message list.
     */
    public void openChat(String chatId, AiDoctorResponse.AiDoctor aiCharacter) {
        this.chatId = chatId;
        this.doctor = aiCharacter;
        AppLogger.error(TAG, "----> 打开会话 -- >会话ID = " + chatId);

    }

    public String getChatId() {
        return chatId;
    }

    public AiDoctorResponse.AiDoctor getDoctor() {
        return doctor;
    }

    /**
     * A null item or empty question text posts nothing.
     */
    public void onQuestionSelected(final AiQuestionResponse.AiQuestion item) {
        if (item == null) {
            return;
        }
        String content = item.getQuestion();
        if (!TextUtils.isEmpty(content)) {
            question.postValue(content);
        }
    }

    /**
     * Posts the reply at once so the UI can show it, then saves it on a worker thread; type 0
     * marks a message from the AI.
     */
    public void onAiReply(String content) {
        ChatMessage msg = createMessage(0, content);
        newMessage.postValue(msg);

        ThreadUtil.runOnWorker(() -> {
            // do in worker thread
            saveAiMessage(msg);
        });
    }

    /**
     * 保存用户发送的消息，并通知刷新UI
     *
     * @param val 消息内容
     */
    public void onSendFailed(String val) {
        // Type 1 marks the user's message; it is saved on a worker thread, and sending is set to
        // true after the save.
        ChatMessage msg = createMessage(1, val);
        ThreadUtil.runOnWorker(() -> saveMessageAndStopSending(msg));
    }

    private void saveMessageAndStopSending(ChatMessage msg) {
        chatRepository.saveChatMessage(msg);
        // Posted only after the save returns, so observers see the flag once the message is
        // stored.
        sending.postValue(true);
    }

    /**
     * Stamps the message with the current time, doctor and chat ID; the final false separates it
     * from the greeting built in createGreetingMessage, which passes true.
     */
    private ChatMessage createMessage(int fromType, String content) {
        AppLogger.error(TAG, "----> 插入消息 -- >会话ID = " + getChatId());
        ChatMessage message = new ChatMessage(content, fromType, System.currentTimeMillis(), getDoctor(), false);
        message.setChatId(getChatId());
        return message;
    }


    /**
     * chatMessages is passed to buildPromptArray, which reverses it in place, so the caller's list
     * is left reversed after this call.
     */
    public void sendMessage(String content, List<ChatMessage> chatMessages, boolean isRegenerate) {
        disposeQuietly(sendDisposable);
        final long sendStartTime = System.currentTimeMillis();
        AppLogger.error(TAG, "----> 发送消息 ID= " + getChatId());
        if (isRegenerate) {
            AppLogger.error(TAG, "----> 重新生成消息 = " + content);
        } else {
            AppLogger.error(TAG, "----> 发送消息 = " + content);
        }
        // Clears any earlier cancel so the reply to this send is delivered.
        setCancelReceiver(false);
        try {

            // api 接收的消息数据都是 json 格式的
            JSONObject json = new JSONObject();
            json.put("model", "");
            json.put("app_id", "YOUR_APP_ID");
            // prompt_id is only added when a doctor is set and its ID is non-empty.
            if(getDoctor() != null && !TextUtils.isEmpty(getDoctor().getUn_id()))
            {
                json.put("prompt_id", getDoctor().getUn_id());
            }
            json.put("extend", "");
            json.put("chat_id", "");
            json.put("version", DensityUtils.getVersionName(App.getInstance()));

            JSONArray jsonArray = buildPromptArray(chatMessages, content);
            json.put("messages", jsonArray);
            AppLogger.error(TAG, "<---- 发送消息Json：" + json.toString());
            // The request runs on an IO thread and the callbacks on the main thread, which is why
            // they use setValue rather than postValue.
            sendDisposable = aiRepository.sendChat(json)
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .subscribe(result -> {
                        //识别出来的消息 通过livedata刷新
                        handleSendResponse(sendStartTime, result);
                    }, error -> {
                        AppLogger.error(TAG, "----> send Error:" + error);
                        // No reply will come: false tells the screen to stop waiting.
                        receiving.setValue(false);
                    });

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(TAG, "----> send Exception:" + e);
        } finally {
            // Runs whether building the JSON succeeded or threw: a regenerate only sets sending to
            // true, while a new send also stores the user's text through onSendFailed, whose save
            // then sets sending to true.
            if (isRegenerate) {
                sending.postValue(true);
            } else {
                onSendFailed(content);
            }
        }

    }

    /**
     * Returns null when no doctor is set; otherwise a doctor-side message holding the greeting,
     * flagged true.
     */
    public ChatMessage createGreetingMessage() {
        AiDoctorResponse.AiDoctor character = getDoctor();
        if (character != null) {
            String doctorGreetMsg = character.getGreeting();
            ChatMessage message = new ChatMessage(doctorGreetMsg, 0, System.currentTimeMillis(), character, true);
            message.setChatId(getChatId());

            return message;
        } else {
            return null;
        }
    }

    /**
     * A null or empty history is replaced by a list holding just the greeting, or an empty list if
     * no doctor is set, so observers get a non-null list.
     */
    private void onMessageListLoaded(List<ChatMessage> list) throws Exception {
        if (list == null || list.size() == 0) {
            ArrayList<ChatMessage> initList = new ArrayList<>();
            ChatMessage doctorGreet = createGreetingMessage();
            if (doctorGreet != null) {
                initList.add(doctorGreet);
            }
            messageList.postValue(initList);
        } else {
            messageList.postValue(list);
        }
    }

    /**
     * Runs on the main thread: a failed response clears receiving, empty data is ignored, and
     * otherwise the elapsed time is reported before the reply is passed on.
     */
    private void handleSendResponse(long sendStartTime, BaseResponse response) throws Exception {

        if (response == null || !response.isSuccess()) {
            // 发送失败
            AppLogger.error(TAG, "----> send Failure:" + response.getMessage());
            receiving.setValue(false);
            return;
        }
        String resultMessage = (String) response.getData();
        if (!response.isSuccess() || TextUtils.isEmpty(resultMessage)) {
            // 结果无法处理
            return;
        }

        final long sendTime = System.currentTimeMillis();
        // Example: a reply 1270 ms after sendStartTime gives about 1.27 seconds, which the
        // one-decimal format below turns into "1.3".
        final float usedTime = (sendTime - sendStartTime) / 1000.0f;
        // 保留一位小数点
        DecimalFormatSymbols usSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        String value = new DecimalFormat("0.0", usSymbols).format(usedTime);

        BigQueryReporter.getInstance().reportEvent("Duration_Message_Response", value, null, "从请求接口到成功返回的时长");

        AppLogger.error(TAG, "----> send Success!!，时长：" + value + "秒");
        AppLogger.error(TAG, "<---- AI回复消息 = " + resultMessage);

        // A canceled receiver drops the reply: it is neither shown nor saved, and receiving keeps
        // its earlier value.
        if (!isCancelReceiver()) {
            receiving.setValue(true);
            onAiReply(resultMessage);
        }
        // The single result has arrived, so the request subscription is released here.
        disposeQuietly(sendDisposable);
    }

    /**
     * 设置对AI回复的消息接收器是否启用
     *
     * @param cancel 是否主动放弃接收AI消息
     */
    public void setCancelReceiver(boolean cancel) {
        this.cancelReceiver = cancel;
    }

    public boolean isCancelReceiver() {
        return this.cancelReceiver;
    }


    /**
     * Unlike openChat, also starts loading the stored messages for this chat, which end up in
     * messageList.
     */
    public void createChat(String chatId, AiDoctorResponse.AiDoctor aiCharacter) {
        this.chatId = chatId;
        this.doctor = aiCharacter;
        AppLogger.error(TAG, "----> 创建会话 -- >会话ID = " + chatId);
        loadMessageList(chatId);
    }

    /**
     * Deletes by the chat ID current when the worker runs, not the one at the time of the call.
     */
    public void deleteChat() {
        ThreadUtil.runOnWorker(() -> {
            deleteChatRecords();
        });
    }

    /**
     * 删除制定会话的聊天消息记录
     */
    private void deleteChatRecords() {
        chatRepository.deleteChat(getChatId());
    }

    private void saveAiMessage(ChatMessage msg) {
        chatRepository.saveChatMessage(msg);
    }

    private void saveMessage(ChatMessage message) {
        chatRepository.saveChatMessage(message);
    }

    public void saveMessageAsync(ChatMessage msg) {
        ThreadUtil.runOnWorker(() -> {
            saveMessage(msg);
        });


    }

    public void loadRecentMessagesAsync() {
        ThreadUtil.runOnWorker(() -> {
            loadRecentMessages();
        });
    }

    private void loadRecentMessages() {
        List<ChatMessage> list = chatRepository.getRecentChatMessages(getChatId(), PAGE_SIZE);
        recentMessages.postValue(list);
    }

    private void loadMessageList(String chatId) {
        AppLogger.error(TAG, "----> 获取消息列表 -- >会话ID = " + chatId);
        try {
            // Kept in listDisposable so onCleared can dispose it.
            listDisposable = chatRepository.getChatMessages(chatId)
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .subscribe(list -> {
                        onMessageListLoaded(list);
                    }, error -> {
                        AppLogger.error(TAG, "----> getMessageList() Error " + error);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMainChatList() {
        try {
            // Results are posted to mainChatList; errors are only logged.
            chatRepository.getChatList()
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .subscribe(list -> {
                        onMainChatListLoaded(list);
                    }, error -> {
                        AppLogger.error(TAG, "----> getMainChatList() Error " + error);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMainChatListLoaded(List<ChatMessage> list) throws Exception {
        mainChatList.postValue(list);
    }

    /**
     * Builds the messages array: an optional system entry from the doctor's prompt, then the
     * history, then the new text as the last user entry.
     */
    public JSONArray buildPromptArray(List<ChatMessage> promptItems, String prompt) {
        JSONArray jsonArray = new JSONArray();
        try {
            AiDoctorResponse.AiDoctor character = getDoctor();
            if (character != null) {
                JSONObject data = new JSONObject();
                data.put("role", "system");
                // With an empty prompt the system entry is still added, only without a content
                // key.
                String doctorRole = character.getPrompt();;
                if (!TextUtils.isEmpty(doctorRole)) {
                    data.put("content", doctorRole);
                }
                jsonArray.put(data);
            }
            if (promptItems != null && promptItems.size() > 0) {

                // Reversed in place before use, e.g. a list [C, B, A] is sent as A, B, C.
                Collections.reverse(promptItems);
                for (ChatMessage msgItem : promptItems) {
                    if (msgItem != null) {
                        JSONObject item = new JSONObject();
                        // Types other than 0 and 1 get an entry with no role key.
                        if (msgItem.getType() == 0) {
                            item.put("role", "assistant");
                        }

                        if (msgItem.getType() == 1) {
                            item.put("role", "user");
                        }
                        // Empty message text leaves the content key out but still adds the entry.
                        if (!TextUtils.isEmpty(msgItem.getMessage())) {
                            item.put("content", msgItem.getMessage());
                        }
                        jsonArray.put(item);
                    }
                }
            }
            // 最后一条是用户当前发送的消息
            JSONObject tailMsg = new JSONObject();
            tailMsg.put("role", "user");
            if (!TextUtils.isEmpty(prompt)) {
                tailMsg.put("content", prompt);
            }
            jsonArray.put(tailMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Null and already disposed subscriptions are skipped.
     */
    private void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeQuietly(listDisposable);
        disposeQuietly(sendDisposable);
    }

    /**
     * Exposed as read-only LiveData, unlike the other getters, which return the mutable holders.
     */
    public LiveData<List<ChatMessage>> getMessageList() {
        return messageList;
    }

    public MutableLiveData<List<ChatMessage>> getMainChatList() {
        return mainChatList;
    }

    public MutableLiveData<List<ChatMessage>> getRecentMessages() {
        return recentMessages;
    }

    public MutableLiveData<String> getQuestion() {
        return question;
    }

    public MutableLiveData<Boolean> getSending() {
        return sending;
    }

    public MutableLiveData<Boolean> getReceiving() {
        return receiving;
    }

    public MutableLiveData<ChatMessage> getNewMessage() {
        return newMessage;
    }

}
