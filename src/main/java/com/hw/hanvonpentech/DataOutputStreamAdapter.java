/*
 * Lets code that expects an OutputStream write into any DataOutput. Every write overload forwards
 * its bytes unchanged to the wrapped output.
 */
package com.hw.hanvonpentech;

import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;

public class DataOutputStreamAdapter  extends OutputStream{
    
    protected final DataOutput output;
    
    public DataOutputStreamAdapter(DataOutput output)
    {
        super();
        this.output = output;
    }
    
    @Override
    public void write(int b) throws IOException
    {
        output.write(b);
    }
    
    /**
     * Forwarded as the full range 0 to b.length, so a null array fails on b.length before reaching
     * the output.
     */
    @Override
    public void write(byte[] b) throws IOException
    {
        output.write(b, 0, b.length);
    }
    
    @Override
    public void write(byte[] b, int off, int len) throws IOException
    {
        output.write(b, off, len);
    }
}
