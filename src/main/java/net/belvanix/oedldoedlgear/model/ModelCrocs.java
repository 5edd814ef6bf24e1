/*
 * A client-only biped model that hangs two extra pieces, each made of two boxes, as children of
 * field_178722_k and field_178721_j. Each piece follows the movement of its parent part. Rendering
 * binds this model's own texture and then lets the parent class draw every part.
 */
package net.belvanix.oedldoedlgear.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelCrocs extends ModelBiped
{
    public final ResourceLocation texture;

    public ModelCrocs(float modelSize, ResourceLocation texture)
    {
        // The texture sheet is 128x128, which is large enough for UV offsets such as 96,9 and
        // 112,14.
        super(modelSize, 0, 128, 128);
        this.texture = texture;

        final ModelRenderer left = new ModelRenderer(this);
        field_178722_k.func_78792_a(left);

        // Box x runs from -4 to 0 here and from 0 to 4 on the other piece, so the two pieces
        // mirror each other across the pivot.
        left.func_78793_a(2, 12, 0);
        // The lower 4x3x6 box is grown by 0.001. The upper 4x3x4 box is two units higher (y -5
        // against -3) and is grown by 0.25.
        left.func_78784_a(96, 9).func_78790_a(-4, -3, -4, 4, 3, 6, 0.001f);
        left.func_78784_a(112, 14).func_78790_a(-4, -5, -2, 4, 3, 4, 0.25f);

        final ModelRenderer right = new ModelRenderer(this);
        field_178721_j.func_78792_a(right);
        
        right.func_78793_a(-2, 12, 0);
        right.func_78784_a(96, 0).func_78790_a(0, -3, -4, 4, 3, 6, 0.001f);
        right.func_78784_a(112, 5).func_78790_a(0, -5, -2, 4, 3, 4, 0.25f);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        final Minecraft minecraft = Minecraft.func_71410_x();

        // The texture must be bound before super renders, or the parts would be drawn with
        // whatever texture was bound last.
        minecraft.func_175598_ae().field_78724_e.func_110577_a(this.texture);

        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
