// Stand-in for the FontAwesome typeface library (not available here): only the icon names.
package com.mikepenz.fontawesome_typeface_library;

public class FontAwesome {
    public enum Icon {
        faw_exclamation_triangle, faw_line_chart, faw_book
    }
}
