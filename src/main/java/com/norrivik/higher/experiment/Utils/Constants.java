/*
 * Global mutable static values shared across screens: a night-mode flag, the current screen code,
 * a play time, the main activity reference and colour strings.
 */
package com.norrivik.higher.experiment.Utils;

import com.norrivik.higher.experiment.MainActivity;

public class Constants {
    public static boolean NIGHT_MODE = true;
    public static int SCREEN_CODE = 0;
    public static long lastPlayTime = 0;
    public static MainActivity mainActivity;
    public static String BACKGROUND_COLOR_CODE = "#3f3f3f";
    public static String TEXT_COLOR_CODE = "#FFFFFF";
}
