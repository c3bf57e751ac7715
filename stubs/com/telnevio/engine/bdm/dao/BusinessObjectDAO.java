// Stand-in for the process engine's base type of business-object DAOs. The engine that loads this
// model can't be had here; the DAO interfaces only extend this type and call none of its members.
package com.telnevio.engine.bdm.dao;

public interface BusinessObjectDAO {
}
