/*
 * Immutable set of password rule values with an ID and a name. The values are length, digit and
 * special-character counts, reuse frequency and expiry time, all given to the constructor.
 */
package se.tortevio.Remote;

public class RemoteComplexityRule implements java.io.Serializable

{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across rebuilds, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 4880625649377529407L;

/**
 * The fields are package-private, so code in this package can change them even though there are no
 * setters. The constructor, the only one, overwrites every zero and empty default.
 */
int id=0;

  int pwdLength=0;

  int nofDigits=0;

  int nofSpecChars=0;

  int reuseFreq=0;

  int expiryTime=0;

  String name="";

  public RemoteComplexityRule(int id,int pwdLength,int nofDigits,int nofSpecChars,

                                        int reuseFreq,int expiryTime,String name) {

    this.id            = id;

    this.pwdLength     = pwdLength;

    this.nofDigits     = nofDigits;

    this.nofSpecChars  = nofSpecChars;

    this.reuseFreq     = reuseFreq;

    this.expiryTime    = expiryTime;

    this.name          = name;



  }



  public int getId() {

    return id;

  }



  public int getPwdLength() {

    return pwdLength;

  }



  public int getNofDigits() {

    return nofDigits;

  }

  public int getNofSpecChars() {

    return nofSpecChars;

  }



  public int getReuseFreq() {

    return reuseFreq;

  }



  public int getExpiryTime() {

    return expiryTime;

  }



  public String getName() {

    return name;

  }

  /**
   * For example, id 3, name "std", pwdLength 8 and all others 0 give "{RemoteComplexityRule: id: 3
   * name: std pwdLength: 8 nofDigits: 0 nofSpecChars: 0 reuseFreq: 0 expiryTime: 0} ", with a
   * trailing space.
   */
  public String toString() {

    StringBuffer sb = new StringBuffer();

    sb.append("{");

    sb.append("RemoteComplexityRule: ");

    sb.append("id: " + id );

    sb.append(" name: " + name );

    sb.append(" pwdLength: " + pwdLength);

    sb.append(" nofDigits: " + nofDigits);

    sb.append(" nofSpecChars: " + nofSpecChars);

    sb.append(" reuseFreq: " + reuseFreq);

    sb.append(" expiryTime: " + expiryTime);

    sb.append("} ");

    return sb.toString();

  }

}
