// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle, the style holder of the
// native-ad template views (a source module no package registry serves). The app only builds the
// default style.
package com.google.android.ads.nativetemplates;

/**
 * Empty here; the library class has a Builder and style fields.
 */
public class NativeTemplateStyle {
}
