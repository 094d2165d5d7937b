/* Stand-in for Luban 1.1 (top.zibin.luban) CompressionPredicate: false leaves a picture uncompressed. */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
