// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/** The TNT block's shape: an UNSTABLE property, false by default. */
public class TNTBlock extends Block {
    public static final BooleanProperty field_212569_a = BlockStateProperties.field_212646_x;

    public TNTBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_212569_a);
    }
}
