package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.common.DataBoundViewHolder;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBinding;
import com.welvavik.pressure.bp.databinding.ItemLanguageBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Language list. On the first launch it is the splash guide: the choice is saved, the guide flag
 * is cleared and the app goes on to MainActivity. Opened from the settings it saves and applies
 * the choice, then closes.
 */
public class LanguageSettingActivity extends BaseActivity {

    /**
     * The codes are the ones SettingsPrefs.LanguagePrefs stores and AiQuestionResponse reads, so
     * "zh-hans" and "zh-hant" keep their hyphen.
     */
    private static final List<LocaleInfo> languages = new ArrayList<>();

    static {
        // The list order is the screen order. English stays at index 0 because findSelectedIndex
        // falls back to 0.
        languages.add(new LocaleInfo("English", "en"));
        languages.add(new LocaleInfo("العربية", "ar"));
        languages.add(new LocaleInfo("Dansk", "da"));
        languages.add(new LocaleInfo("Deutsch", "de"));
        languages.add(new LocaleInfo("Español", "es"));
        languages.add(new LocaleInfo("Suomi", "fi"));
        languages.add(new LocaleInfo("Français", "fr"));
        languages.add(new LocaleInfo("Italiano", "it"));
        languages.add(new LocaleInfo("日本語", "ja"));
        languages.add(new LocaleInfo("한국어", "ko"));
        languages.add(new LocaleInfo("Bahasa Melayu", "ms"));
        languages.add(new LocaleInfo("Nederlands", "nl"));
        languages.add(new LocaleInfo("Norsk", "no"));
        languages.add(new LocaleInfo("Polski", "pl"));
        languages.add(new LocaleInfo("Português", "pt"));
        languages.add(new LocaleInfo("Română", "ro"));
        languages.add(new LocaleInfo("Svenska", "sv"));
        languages.add(new LocaleInfo("ไทย", "th"));
        languages.add(new LocaleInfo("Türkçe", "tr"));
        languages.add(new LocaleInfo("简体中文", "zh-hans"));
        languages.add(new LocaleInfo("繁體中文", "zh-hant"));
    }

    private FragmentLanguageSettingBinding binding;
    /** True while the screen is the first-launch guide (SettingsPrefs.canShowSplashGuide). */
    private boolean fromGuide;
    /**
     * An index into languages; it marks the highlighted row and is what OK saves.
     */
    private int selectedIndex;

    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        // Only an activity context can start an activity inside its own task; from any other
        // context startActivity throws unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The locale of a stored code, or null when no language has been chosen (the system one is
     * kept then).
     */
    public static Locale toLocale(String language) {
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        // forLanguageTag reads "hans" and "hant" as a script subtag, so "zh-hans" becomes Chinese
        // with the Hans script.
        return Locale.forLanguageTag(language);
    }

    /**
     * Returns a context whose resources use the saved language; activities pass their base
     * context through it.
     */
    public static Context wrapContext(Context base) {
        Locale locale = toLocale(SettingsPrefs.LanguagePrefs.getLanguage(base));
        if (locale == null) {
            return base;
        }
        // This also changes the process-wide default, so anything formatted through
        // Locale.getDefault() follows the saved language.
        Locale.setDefault(locale);
        // A copy is made so the base context's own configuration is left unchanged.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLanguageSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);

        // Read only once. The guide flag is cleared only when OK is pressed on the guide.
        fromGuide = SettingsPrefs.canShowSplashGuide(this);
        // Computed before the adapter is set, so the first bind already highlights the right row.
        selectedIndex = findSelectedIndex();
        if (fromGuide) {
            // The guide has no screen to go back to.
            binding.btnBack.setVisibility(View.GONE);
            PageTracker.track(this, "GuideLanguage");
        } else {
            PageTracker.track(this, "SettingLanguage");
        }

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnOk.setOnClickListener(this::onOkClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new LanguageAdapter());
    }

    /**
     * The saved language, else the one of the system, else English at the top of the list.
     */
    private int findSelectedIndex() {
        String saved = SettingsPrefs.LanguagePrefs.getLanguage(this);
        // Only the language part is compared, for example "de" for a German system in any region.
        String system = Locale.getDefault().getLanguage();
        int systemIndex = 0;
        for (int i = 0; i < languages.size(); i++) {
            String language = languages.get(i).getLanguage();
            if (language.equals(saved)) {
                return i;
            }
            // The check keeps the first match. A match at index 0, English, leaves the value at 0,
            // which is the fallback anyway.
            if (systemIndex == 0 && language.equals(system)) {
                systemIndex = i;
            }
        }
        return systemIndex;
    }

    private void onOkClick(View v) {
        String language = languages.get(selectedIndex).getLanguage();
        // Compared before setLanguage below; once the language is saved the two would always be
        // equal.
        boolean changed = !language.equals(SettingsPrefs.LanguagePrefs.getLanguage(this));
        SettingsPrefs.LanguagePrefs.setLanguage(this, language);
        // The code comes from the list and is never empty, so toLocale does not return null here.
        Locale.setDefault(toLocale(language));
        Analytics.logEvent("LanguageSet", "language", language);

        if (fromGuide) {
            SettingsPrefs.hideSplashGuide(this);
            MainActivity.startFromGuide(this);
        } else if (changed) {
            // The open screens still show the old language, so the task is started again from the
            // home tab.
            MainActivity.startHome(this);
        }
        // Both paths close this screen; from the guide, MainActivity is started first.
        finish();
    }

    private void onItemClick(int position) {
        // Only the old row and the new row are rebound, so only their selected state changes.
        int old = selectedIndex;
        selectedIndex = position;
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(old);
            adapter.notifyItemChanged(position);
        }
    }

    private class LanguageAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemLanguageBinding>> {

        @NonNull
        @Override
        public DataBoundViewHolder<ItemLanguageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataBoundViewHolder<>(ItemLanguageBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<ItemLanguageBinding> holder, int position) {
            LocaleInfo info = languages.get(position);
            holder.binding.countryName.setText(info.getTvCountry());
            // Only entries made with a flag carry a countryId.
            if (info.getCountryId() != null) {
                holder.binding.countryIcon.setImageResource(info.getCountryId());
                holder.binding.countryIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.countryIcon.setVisibility(View.GONE);
            }
            holder.binding.rootLayout.setSelected(position == selectedIndex);
            // The position is read when the row is clicked rather than when it is bound, because a
            // holder is reused for other rows.
            holder.binding.rootLayout.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }
    }
}
