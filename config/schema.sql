-- Schema of the ESL server's database. Applied by scripts/database.sh; every
-- statement may run again on an existing database.

CREATE TABLE IF NOT EXISTS system_parameter (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	value VARCHAR(255)
);

-- Users, groups, roles and tasks (G2, G3)

-- Items and price file import (G4, G5)

-- Licence (G15)
CREATE TABLE IF NOT EXISTS license_key (
	id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	license_key TEXT NOT NULL
);
