-- Schema of the ESL server's database. Applied by scripts/database.sh; every
-- statement may run again on an existing database.

CREATE TABLE IF NOT EXISTS system_parameter (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	value VARCHAR(255)
);

-- Users, groups, roles and tasks (G2, G3)

-- Items and price file import (G4, G5)

-- Licence (G15)
