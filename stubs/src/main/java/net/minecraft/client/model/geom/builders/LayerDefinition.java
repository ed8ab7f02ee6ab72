// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
	/**
	 * Keeps neither the mesh nor the texture size.
	 */
	public static LayerDefinition create(MeshDefinition mesh, int texWidth, int texHeight) {
		return new LayerDefinition();
	}
}
