/*
 * Registers the mod with Forge under the id "applestats"; it holds no code.
 */
package com.example.applestats;

import net.minecraftforge.fml.common.Mod;

@Mod("applestats")
public class ApplestatMod {
}
