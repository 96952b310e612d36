/*
 * Lists the parts a LowerRoof can take, each serialised by the same lowercase string from both
 * func_176610_l and getString.
 */
package com.dortazo.kikoz.objects.multiblocks;

import net.minecraft.util.IStringSerializable;

public enum LowerRoofParts implements IStringSerializable {
    TOP("top"),
    BOTTOM("bottom"),
    BOTTOM_RIGHT("bottom_right");

    private final String name;

    private LowerRoofParts(String name) {
        this.name = name;
    }

    public String func_176610_l() {
        return this.name;
    }

	public String getString() {
		 return this.name;
		
	}
}
