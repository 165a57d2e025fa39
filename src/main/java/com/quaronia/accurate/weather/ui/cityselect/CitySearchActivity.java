/*
 * Lets the user search for a city by name and pick one as the weather location. Each edit of the
 * input goes into the queries subject. A single RxJava chain debounces those edits, runs the
 * repository search for the latest one, maps the results to suggestions and hands them to
 * showSuggestions on the main thread. showSuggestions fills the suggestions list and the adapter
 * rows in the same order, so a tapped row's position finds its CityModel. onCityChosen saves the
 * choice through AppSettings and closes the screen, and onDestroy disposes the chain.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentCitySearchBinding;
import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.mapper.CitySuggestionMapper;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.wm.weather.accuapi.location.CityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * City search: what the user types is searched (after a 300 ms pause) through CityRepository and
 * the cities found are listed. Choosing one makes it the location of the weather screen, in place
 * of the device location, and closes the search.
 */
public class CitySearchActivity extends BaseActivity {
    /**
     * Has no replay, but the chain subscribes in onCreate before the user can type, so no edit is
     * lost.
     */
    private final PublishSubject<String> queries = PublishSubject.create();
    /**
     * Kept index-aligned with the adapter rows; row n shows suggestion n.
     */
    private final List<CitySearchSuggestion> suggestions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private View emptyView;
    private Disposable searchDisposable;

    /**
     * Starting an activity from a context that is not an activity, such as the application,
     * requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CitySearchActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibWeatherFragmentCitySearchBinding binding = LibWeatherFragmentCitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EditText input = binding.getRoot().findViewById(R.id.lib_weather_city_search_input);
        ListView list = binding.getRoot().findViewById(R.id.lib_weather_city_search_list);
        emptyView = binding.getRoot().findViewById(R.id.lib_weather_city_search_empty);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        // The position indexes suggestions directly, which relies on showSuggestions adding rows
        // in list order.
        list.setOnItemClickListener((parent, view, position, id) -> onCityChosen(suggestions.get(position).getCityModel()));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change is sent, including deleting down to an empty string; the debounce
                // only lets the last edit in a 300 ms pause through.
                queries.onNext(s.toString());
            }
        });

        // A newer query cancels the search still running for an older one; a failed search
        // shows no city.
        searchDisposable = queries.debounce(300, TimeUnit.MILLISECONDS)
                .switchMap(query -> CityRepository.getInstance().searchCities(query)
                        .map(new CitySuggestionMapper())
                        .onErrorReturnItem(new ArrayList<>())
                        .defaultIfEmpty(new ArrayList<>()))
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(this::showSuggestions, Throwable::printStackTrace);
    }

    /**
     * Runs on the main thread and replaces the whole previous result rather than merging it.
     */
    private void showSuggestions(List<CitySearchSuggestion> found) {
        suggestions.clear();
        suggestions.addAll(found);
        List<String> rows = new ArrayList<>();
        for (CitySearchSuggestion suggestion : found) {
            // Each row is two lines, for example "Paris" over its sub body.
            rows.add(suggestion.getBody() + "\n" + suggestion.getSubBody());
        }
        adapter.clear();
        adapter.addAll(rows);
        // The empty view also shows after a failed search, because the chain turns an error into
        // an empty list.
        emptyView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onCityChosen(CityModel city) {
        // Turning off the device location first makes the weather screen use the saved key instead
        // of a fix.
        AppSettings.setUseLocation(this, false);
        AppSettings.getInstance().setLocationKey(city.getKey());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending debounce or search from calling showSuggestions after the
        // views are gone.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
