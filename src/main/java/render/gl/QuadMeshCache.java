package render.gl;

/**
 * The two shared quad meshes of a graphic context, each built on first use: currentMesh with 3D
 * positions, defaultMesh with 2D positions.
 */
public final class QuadMeshCache {
    public Mesh currentMesh;
    public Mesh defaultMesh;
}
