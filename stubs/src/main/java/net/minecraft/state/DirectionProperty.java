// Stand-in for Minecraft/Forge: a block state property over some directions.
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    public DirectionProperty(String name, Direction... values) {
        super(name, Direction.class, Arrays.asList(values));
    }
}
