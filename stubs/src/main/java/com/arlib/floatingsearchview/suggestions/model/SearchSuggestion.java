// Stand-in for FloatingSearchView's SearchSuggestion (com.github.arimorty:floatingsearchview),
// written from its callers in this project.
package com.arlib.floatingsearchview.suggestions.model;

import android.os.Parcelable;

public interface SearchSuggestion extends Parcelable {

    String getBody();

    String getSubBody();
}
