/*
 * Lists the five variable-bitrate mode constants, from VBR_OFF through VBR_DEFAUT.
 */
package encoding;

public enum VbrMode {
    VBR_OFF,
    VBR_RH,
    VBR_MTRH,
    VBR_ABR,
    VBR_DEFAUT
}
