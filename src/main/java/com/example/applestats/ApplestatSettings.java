/*
 * Plain holder for the mod's options: every feature toggle defaults to on, and each HUD element's
 * X and Y default to -1, which the config screen treats as the element's default position and
 * shows as "d".
 */
package com.example.applestats;

public class ApplestatSettings {
    public boolean showCoordinates = true;
    public boolean showDirection = true;
    public boolean showSaturation = true;
    public boolean showFoodSaturation = true;
    public boolean showBlockTooltip = true;
    public boolean showEntityInfo = true;
    public boolean showRedstone = true;
    public boolean showCropGrowth = true;
    public boolean showHorseStats = true;
    public boolean deathBook = true;
    public boolean showHealthByName = true;

    /**
     * The config screen neither shows nor sets this option.
     */
    public boolean showFoodAsText = false;

    public int coordsX = -1;
    public int coordsY = -1;

    public int directionX = -1;
    public int directionY = -1;

    public int saturationX = -1;
    public int saturationY = -1;

    public int foodSatX = -1;
    public int foodSatY = -1;

    public int tooltipX = -1;
    public int tooltipY = -1;

    public int entityInfoX = -1;
    public int entityInfoY = -1;

    public int redstoneX = -1;
    public int redstoneY = -1;

    public int cropGrowthX = -1;
    public int cropGrowthY = -1;
}
