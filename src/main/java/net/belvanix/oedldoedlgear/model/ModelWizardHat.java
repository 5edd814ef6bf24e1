/*
 * A client-only biped model that builds a hat under field_78116_c, so the hat follows that part.
 * It has a flat 12x1x12 box plus four boxes of shrinking width (8, 6, 4 and 2) placed higher up.
 * Each of the four sits on its own child renderer with a fixed rotation, and the rotation grows
 * larger as the boxes get smaller. All four children hang directly off main_hat, so their
 * rotations do not add up. Rendering binds this model's texture and then hands drawing to the
 * parent class.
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
public class ModelWizardHat extends ModelBiped 
{
	public final ResourceLocation texture;

	public ModelWizardHat(float modelSize, ResourceLocation texture) 
	{
		super(modelSize,0, 128,128);
        this.texture = texture;

		final ModelRenderer main_hat = new ModelRenderer(this);
		field_78116_c.func_78792_a(main_hat);

		// The rotation point is lowered by 24, so box y values are offset by it. For example,
		// -32.55 ends up at -8.55 relative to the parent part.
		main_hat.func_78793_a(0.0F, 24.0F, 0.0F);
		main_hat.func_78784_a(80, 0).func_178769_a(-6.0F, -32.55F, -6.0F, 12, 1, 12, false);
		
		final ModelRenderer cube_r1 = new ModelRenderer(this);
		// A pivot of (0,0,0) makes each child turn about main_hat's rotation point rather than
		// about its own box.
		cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		main_hat.func_78792_a(cube_r1);
		// The angles are in radians; -0.5672 is about -32.5 degrees.
		setRotateAngle(cube_r1, -0.5672F, 0.1309F, 0.4363F);
		// This box uses the same UV origin (80,0) as the flat box.
		cube_r1.func_78784_a(80, 0).func_178769_a(-17.0F, -34.0F, -21.4F, 2, 4, 2, false);
		
		final ModelRenderer cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		main_hat.func_78792_a(cube_r2);
		setRotateAngle(cube_r2, -0.3054F, 0.0873F, 0.2618F);
		cube_r2.func_78784_a(104, 13).func_178769_a(-11.3F, -37.5F, -13.2F, 4, 4, 4, false);
		
		final ModelRenderer cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		main_hat.func_78792_a(cube_r3);
		setRotateAngle(cube_r3, -0.1745F, 0.0436F, 0.1309F);
		cube_r3.func_78784_a(80, 24).func_178769_a(-7.5F, -36.5F, -9.0F, 6, 3, 6, false);
		
		final ModelRenderer cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
		main_hat.func_78792_a(cube_r4);
		setRotateAngle(cube_r4, -0.0436F, 0.0436F, 0.0436F);
		// The largest and lowest box has the smallest tilt, 0.0436 rad on every axis.
		cube_r4.func_78784_a(80, 13).func_178769_a(-5.5F, -35.0F, -5.5F, 8, 3, 8, false);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		final Minecraft minecraft = Minecraft.func_71410_x();

		minecraft.func_175598_ae().field_78724_e.func_110577_a(this.texture);

		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	/**
	 * Writes the three rotation fields directly. The constructor calls it before adding each
	 * child's box.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
