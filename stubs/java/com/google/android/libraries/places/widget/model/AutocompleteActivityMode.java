// Stand-in for the Places SDK's legacy Autocomplete widget: how the search screen is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
