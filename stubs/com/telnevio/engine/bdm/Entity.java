// Stand-in for the process engine's business-object marker type. The engine that loads this model
// can't be had here; the entities only implement this type and call none of its members.
package com.telnevio.engine.bdm;

public interface Entity {
}
