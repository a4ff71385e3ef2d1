// Stand-in for Fabric API's FabricDataGenerator, not Fabric's code.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
