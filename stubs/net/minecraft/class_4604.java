// Stand-in for Minecraft's class_4604 (Frustum): built from a view and a projection matrix, tests boxes with JOML.
package net.minecraft;

import org.joml.FrustumIntersection;
import org.joml.Matrix4f;

public class class_4604 {
    private final FrustumIntersection intersection;

    public class_4604(Matrix4f positionMatrix, Matrix4f projectionMatrix) {
        this.intersection = new FrustumIntersection(projectionMatrix.mul(positionMatrix, new Matrix4f()));
    }

    public boolean method_23093(class_238 box) {
        return intersection.testAab((float) box.minX, (float) box.minY, (float) box.minZ, (float) box.maxX, (float) box.maxY, (float) box.maxZ);
    }
}
