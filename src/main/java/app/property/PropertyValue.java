/*
 * Named property value whose int type code, 900 to 906, picks which of the int, float, string or
 * boolean slots is meaningful. Values arrive by copying another PropertyValue, as a raw Object
 * that setValue routes by type, or through a typed constructor. toString reads the slot chosen by
 * the same codes after a prefix built from name and ':'.
 */
package app.property;

import app.choose.DimensionUtils;
import app.flow.FlowHelper;

public final class PropertyValue
{
    /**
     * Copies all six fields, so the NaN and null set first are overwritten.
     */
    public PropertyValue ( PropertyValue propertyValue )
    {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = propertyValue.name;
        this.type = propertyValue.type;
        this.intValue = propertyValue.intValue;
        this.floatValue = propertyValue.floatValue;
        this.stringValue = propertyValue.stringValue;
        this.boolValue = propertyValue.boolValue;
    }

    /**
     * Leaves every slot at its default: int MIN_VALUE, float NaN, string null, boolean false.
     */
    public PropertyValue ( String str, int i )
    {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = str;
        this.type = i;
    }

    /**
     * obj must be the class the type expects, for example Integer for 900, or setValue throws
     * ClassCastException; a null obj throws NullPointerException on unboxing for every code but
     * 903.
     */
    public PropertyValue ( String str, int i, Object obj )
    {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = str;
        this.type = i;
        setValue ( obj );
    }

    /**
     * Takes name and type from propertyValue but none of its values; only the slot setValue picks
     * receives obj.
     */
    public PropertyValue ( PropertyValue propertyValue, Object obj )
    {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = propertyValue.name;
        this.type = propertyValue.type;
        setValue ( obj );
    }

    /**
     * Primitives are duplicated; stringValue is shared by reference, as String is immutable.
     */
    public final PropertyValue copy ( )
    {
        PropertyValue value;
        value = new PropertyValue ( this );
        return value;
    }

    public final String getName ( )
    {
        return this.name;
    }

    public final void setValue ( Object obj )
    {
        int type;
        type = this.type;
        // Subtracting 900 maps the codes to 0..6; type 905 gives case 5 and stores a Float into
        // floatValue. Codes outside 900..906 leave every slot unchanged.
        switch ( type - 900 )
        {
            case 0:
                this.intValue = ((Integer)obj);
                break;
            case 1:
                this.floatValue = ((Float)obj);
                break;
            case 2:
                this.intValue = ((Integer)obj);
                break;
            case 3:
                this.stringValue = ((String)obj);
                break;
            case 4:
                this.boolValue = ((Boolean)obj).booleanValue ( );
                break;
            case 5:
                this.floatValue = ((Float)obj);
                break;
            case 6:
                this.intValue = ((Integer)obj);
                break;
            default:
                break;
        }
    }

    @Override
    public final String toString ( )
    {
        // Built once and used as the start of every branch below.
        String sbAppendName = DimensionUtils.appendPrefix ( new StringBuilder ( ), name, ':' );
        switch ( type )
        {
            case 900:
                return DimensionUtils.newBuilder ( sbAppendName ).append ( intValue ).toString ( );
            case 901:
                return DimensionUtils.newBuilder ( sbAppendName ).append ( floatValue ).toString ( );
            // 255 gives "00000000ff", whose last eight characters make #000000ff; a negative int
            // already has eight digits, so -1 gives #ffffffff.
            case 902:
            {
                final StringBuilder sb = DimensionUtils.newBuilder ( sbAppendName );
                // Zero-padded to eight hex digits
                String hexString = "00000000" + Integer.toHexString ( intValue );
                return sb.append ( "#" + hexString.substring ( hexString.length ( ) - 8 ) ).toString ( );
            }
            case 903:
                return DimensionUtils.newBuilder ( sbAppendName ).append ( stringValue ).toString ( );
            case 904:
                return DimensionUtils.newBuilder ( sbAppendName ).append ( boolValue ).toString ( );
            case 905:
                return DimensionUtils.newBuilder ( sbAppendName ).append ( floatValue ).toString ( );
            // Any code without a case above ends here.
            default:
                return FlowHelper.appendUnknown ( sbAppendName, "????" );
        }
    }

    /**
     * Stays MIN_VALUE whenever no int is stored.
     */
    public int intValue = Integer.MIN_VALUE;

    /**
     * Every constructor except the float one sets NaN first, so an unset float reads as NaN.
     */
    public float floatValue;

    public String stringValue;

    public final String name;

    /**
     * Codes 900, 902 and 906 use intValue, 901 and 905 floatValue, 903 stringValue, 904 boolValue.
     */
    public final int type;

    public boolean boolValue;

    /**
     * The boolean is stored whatever type is given; toString shows it only for 904.
     */
    public PropertyValue (
            String name,
            int
            type,
            boolean
            boolValue
    ) {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = name;
        this.type = type;
        this.boolValue = boolValue;
    }

    /**
     * The string is stored whatever type is given; toString shows it only for 903.
     */
    public PropertyValue (
            String name,
            int
            type,
            String StringValue
    ) {
        this.floatValue = Float.NaN;
        this.name = name;
        this.type = type;
        this.stringValue = StringValue;
    }

    /**
     * The float is stored whatever type is given; toString shows it for 901 and 905.
     */
    public
    PropertyValue (
            String name,
            int
            type,
            float
            floatValue
    ) {
        this.stringValue = null;
        this.name = name;
        this.type = type;
        this.floatValue = floatValue;
    }

    public PropertyValue (
            String name,
            int
            type,
            int
            intValue
    ) {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = name;
        this.type = type;
        // For 901 the int is widened to float and intValue keeps MIN_VALUE, so ("w", 901, 3) gives
        // floatValue 3.0, while 16777217 becomes 16777216.0; any other type stores the int in
        // intValue.
        if ( type == 901 ) {
            this.floatValue = (float)intValue;
        } else {
            this.intValue = intValue;
        }
    }
}
