// Stand-in for the vendor's release-info library, which no registry serves.
package com.spirit.releaseinfo;

public abstract class ReleaseInfo {
}
