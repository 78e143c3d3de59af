package app.proto.messages;

import com.google.protobuf.s_2;
import com.google.protobuf.t0_2;
import com.google.protobuf.t_2;
import com.google.protobuf.x0_2;

import util.MethodTypeMapper;

public final class Unpair extends t_2
{
    private static final Unpair DEFAULT_INSTANCE;
    private static volatile t0_2 PARSER;
    
    static {
        t_2.k(Unpair.class, DEFAULT_INSTANCE = new Unpair());
    }
    
    public Unpair() {
    }
    
    public static Unpair getDefaultInstance() {
        return Unpair.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object d(final int n) {
        switch (MethodTypeMapper.getMethodType(n)) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return new x0_2(Unpair.DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Unpair();
            case 4:
                return new MessageBuilder(Unpair.DEFAULT_INSTANCE);
            case 5:
                return Unpair.DEFAULT_INSTANCE;
            case 6: {
                t0_2 parser;
                if ((parser = Unpair.PARSER) == null) {
                    synchronized (Unpair.class) {
                        if ((parser = Unpair.PARSER) == null) {
                            parser = new s_2();
                            Unpair.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
