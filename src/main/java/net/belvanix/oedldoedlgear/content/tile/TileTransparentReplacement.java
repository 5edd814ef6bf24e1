/*
 * Counts ticks and, once 30 seconds (600 ticks) have passed, writes a stored block state back into
 * its own position. The stored state defaults to the default state of Blocks.field_150350_a until
 * setOriginalState supplies another. The tick count and the state, as an integer id, are saved to
 * NBT, and update packets are read back through the same NBT reader. getSeconds and getMaxSeconds
 * report progress in whole seconds.
 */
package net.belvanix.oedldoedlgear.content.tile;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileTransparentReplacement extends TileEntity implements ITickable
{

    /**
     * Sets the state that the tick method writes back when the timer runs out. It should be called
     * before that happens.
     */
    public void setOriginalState(IBlockState state)
    {
        this.originalState = state;
    }
    
    private int timer = 0;
    private IBlockState originalState = Blocks.field_150350_a.func_176223_P();

    private static final int SECONDS = 30;

    @Override
    public void func_73660_a() 
    {
        // The check is strictly greater, so with 30 seconds the restore first runs when timer
        // reaches 601.
        timer++;

        // restore the original block once the time (in ticks) has run out
        if(timer > (SECONDS * 20))
            this.field_145850_b.func_175656_a(this.field_174879_c, originalState);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // A tag with no "timer" key reads as 0, so the countdown starts over.
        this.timer = compound.func_74762_e("timer");

        final int id = compound.func_74762_e("originalState");
        // The state id holds the block and its metadata, so orientation and other properties
        // survive the reload.
        originalState = Block.func_176220_d(id);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) 
    {
        super.func_189515_b(compound);

        compound.func_74768_a("timer", this.timer);
        compound.func_74768_a("originalState", Block.func_176210_f(this.originalState));

        return compound;
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        final NBTTagCompound tag = pkt.func_148857_g();

        // Packet data goes through the same NBT reader, so the receiving side gets both the timer
        // and the state.
        this.func_145839_a(tag);
    }

    public int getSeconds()
    {
        // Integer division rounds down: 45 ticks give 2 seconds.
        return this.timer / 20;
    }

    public int getMaxSeconds()
    {
        return SECONDS;
    }
}
