package app.log;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

// Resolves every external entity to empty content
public class EmptyEntityResolver implements EntityResolver {
	@Override
	public InputSource resolveEntity(String publicId, String systemId) 
	  {
		  return new InputSource(new StringReader(""));
	  }
}
