/*
 * Holds three reflected methods: the constructor stores first in a, second in b and third in c,
 * which is the reverse of the field declaration order.
 */
package Ha;

import java.lang.reflect.Method;

public final class m_2 {
    public static final l_2 d = new l_2(null);
    public final Method c;
    public final Method b;
    public final Method a;

    public m_2(Method first, Method second, Method third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
}
